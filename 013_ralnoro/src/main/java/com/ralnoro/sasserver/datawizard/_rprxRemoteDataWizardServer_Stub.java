/*
 * Client-side proxy that turns each local call on a data-set, table, cursor and tree object into
 * one remote invocation through the inherited RemoteRef, and returns whatever the other side sends
 * back. Every method runs the same sequence on a fresh RemoteCall: newCall with the method's index
 * into the operations table and the shared hash, argument writes, invoke, result reads, then done.
 * The index, the hash and the order of writes and reads together form the wire contract, so the
 * receiving side must use the same table order, the same hash and the same read and write
 * sequence. Stream failures become MarshalException or UnmarshalException; in methods that do not
 * declare Exception, any other checked exception that is not declared (TableException where
 * listed) is wrapped in UnexpectedException. The object keeps no state of its own beyond the
 * reference and two static constants, so calls share nothing on this side but the reference, and
 * every call, even a flag query, is a full round trip.
 */
package com.ralnoro.sasserver.datawizard;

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
 * Final, so no subclass can change which slot a method uses. Extending RemoteStub makes instances
 * serializable through RemoteObject's writeObject and readObject, which carry only the remote
 * reference, so a proxy passed or returned across RMI arrives as a working proxy for the same
 * server object.
 */
public final class _rprxRemoteDataWizardServer_Stub extends RemoteStub implements _rprxRemoteDataWizard, RMIBaseInterface, RocfORBTreeInterface, RocfORBReferenceObjectInterface, Remote {
  /**
   * Table indexed by operation number: every method passes this array together with its own index
   * to newCall, and the index, not the descriptor text, tells the receiving side which method to
   * run, so entry k here must match entry k there. Entries are in name order with overloads side
   * by side; inserting one before addColumn would move addColumn from 45 to 46 and shift every
   * later method onto its neighbour's slot. Array results use the trailing-bracket form, as in
   * formatValues(int, Object[])[] for a String[] result. There are 179 entries, indices 0 to 178.
   */
  private static final Operation[] operations = {
    new Operation("void _RemoteConstructor()"),
    new Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"),
    new Operation("boolean _RemoteObject_getDebug()"),
    new Operation("void _RemoteObject_getInstance()"),
    new Operation("java.lang.String _RemoteObject_getInterfaceName()"),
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
    new Operation("java.lang.String _getColumnValue(java.lang.String)"),
    new Operation("com.ralnoro.collection.hlist.HListInterface _getFormattedRows(int, int)"),
    new Operation("com.ralnoro.collection.hlist.HListInterface _getMembers()"),
    new Operation("com.ralnoro.collection.hlist.HListInterface _getPartialFormattedRows(int, int)"),
    new Operation("com.ralnoro.collection.hlist.HListInterface _getPartialRows(int, int)"),
    new Operation("double _getRawColumnDoubleValue(java.lang.String)"),
    new Operation("java.lang.String _getRawColumnValue(java.lang.String)"),
    new Operation("int _getRowCount()"),
    new Operation("com.ralnoro.collection.hlist.HListInterface _getRows(int, int)"),
    new Operation("void _setColumnValue(java.lang.String, java.lang.String)"),
    new Operation("int _setDataSet(java.lang.String, java.lang.String)"),
    new Operation("void _setDisplayedColumns(com.ralnoro.collection.hlist.HListInterface)"),
    new Operation("int _setEntry(java.lang.String)"),
    new Operation("int _setFormattedRow(int, com.ralnoro.collection.hlist.HListInterface, com.ralnoro.collection.hlist.HListInterface)"),
    new Operation("void _setRawColumnValue(java.lang.String, double)"),
    new Operation("void _setRawColumnValue(java.lang.String, java.lang.String)"),
    new Operation("int _setRow(int, com.ralnoro.collection.hlist.HListInterface, com.ralnoro.collection.hlist.HListInterface)"),
    new Operation("int _setSource(java.lang.String)"),
    new Operation("void _setWhere(com.ralnoro.collection.hlist.HListInterface)"),
    new Operation("void addColumn(int, java.lang.Class, java.lang.Object)"),
    new Operation("void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"),
    new Operation("void addRow(int)"),
    new Operation("void addRow(int, java.lang.Object[])"),
    new Operation("void apply(com.ralnoro.util.ApplyInterface)"),
    new Operation("void close()"),
    new Operation("boolean commit()"),
    new Operation("void commitRow()"),
    new Operation("boolean contains(java.lang.Object)"),
    new Operation("void contentsChanged(com.ralnoro.collection.ContentsChangedEvent)"),
    new Operation("int count()"),
    new Operation("int countColumns(int)"),
    new Operation("int countNodeChildren(int)"),
    new Operation("int countRows(int)"),
    new Operation("boolean delete()"),
    new Operation("void deleteColumn(int)"),
    new Operation("void deleteRow(int)"),
    new Operation("void disableEvents()"),
    new Operation("void enableEvents()"),
    new Operation("void enableEventsSilently(boolean)"),
    new Operation("boolean equals(com.ralnoro.collection.StaticOrderedCollectionInterface)"),
    new Operation("boolean first()"),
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
    new Operation("boolean insert()"),
    new Operation("boolean isCellsModifiable()"),
    new Operation("boolean isColumnLabelsSupported()"),
    new Operation("boolean isColumnsDeletable()"),
    new Operation("boolean isColumnsExtendable()"),
    new Operation("boolean isColumnsInsertable()"),
    new Operation("boolean isColumnsLabelSupported()"),
    new Operation("boolean isColumnsRedefinable()"),
    new Operation("boolean isCommitSupported()"),
    new Operation("boolean isCursorValid()"),
    new Operation("boolean isDeleteSupported()"),
    new Operation("boolean isFirstSupported()"),
    new Operation("boolean isInsertSupported()"),
    new Operation("boolean isLastSupported()"),
    new Operation("boolean isLeafNode()"),
    new Operation("boolean isModified()"),
    new Operation("boolean isMultipleColumnUpdateSupported()"),
    new Operation("boolean isMultipleRowUpdateSupported()"),
    new Operation("boolean isNextSupported()"),
    new Operation("boolean isPreviousSupported()"),
    new Operation("boolean isReadOnly()"),
    new Operation("boolean isRowLabelsSupported()"),
    new Operation("boolean isRowsDeletable()"),
    new Operation("boolean isRowsExtendable()"),
    new Operation("boolean isRowsInsertable()"),
    new Operation("boolean isRowsLabelSupported()"),
    new Operation("boolean last()"),
    new Operation("boolean move(int)"),
    new Operation("boolean next()"),
    new Operation("boolean previous()"),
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
   * Sent with every call next to the operation index; the receiving side must hold the same value
   * for this table, so a change to the table that alters the remote contract needs the matching
   * value on both sides. The number is carried as is and nothing here derives or checks it.
   */
  private static final long interfaceHash = 3252044610224093064L;

  /**
   * Used when a proxy is rebuilt from a stream, where RemoteObject's readObject fills in the
   * reference afterwards; built directly this way, ref stays null and the first this.ref.newCall
   * throws a NullPointerException.
   */
  public _rprxRemoteDataWizardServer_Stub() {}

  /**
   * Binds every call to the given reference; all methods read it through the inherited ref field
   * and none reassign it, so one instance always talks to one remote object.
   */
  public _rprxRemoteDataWizardServer_Stub(RemoteRef ref) { super(ref); }

  /**
   * Slot 0, no arguments and no result. It declares Exception, so it has no wrapping block:
   * whatever newCall or invoke throws, including any checked exception from the remote side,
   * reaches the caller unchanged.
   */
  public void _RemoteConstructor() throws Exception, RemoteException {
    // newCall opens the call and writes its header with index 0 and the hash before any argument
    // can follow, so it must come first.
    RemoteCall call = this.ref.newCall(this, operations, 0, interfaceHash);
    // invoke sends the call and waits for the reply; an exception raised by the remote method is
    // rethrown here by invoke instead of being returned as a value.
    this.ref.invoke(call);
    // Releases the call; with nothing in a finally block, this line runs only when invoke returns
    // normally.
    this.ref.done(call);
  }

  /**
   * Slot 1: sends key with writeObject and reads back any object, so the key and the result must
   * each be serializable or an exported remote object; a null key travels as null and a null reply
   * is returned as null. Only RemoteException is declared, so the outer clauses keep
   * RuntimeException and RemoteException as they are and wrap any other checked exception.
   */
  public Object _RemoteObject_getChild(Object key) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 1, interfaceHash);
      try {
        // Every argument has to be written to this stream before invoke, which is what sends them.
        ObjectOutput out = call.getOutputStream();
        // A key that is neither serializable nor an exported remote object makes writeObject throw
        // NotSerializableException, an IOException, which the next clause reports.
        out.writeObject(key);
      } catch (IOException e) {
        // MarshalException is itself a RemoteException, so the outer RemoteException clause
        // rethrows it unchanged instead of wrapping it.
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      Object result;
      try {
        ObjectInput in = call.getInputStream();
        // readObject may have to load the result's class; when that class cannot be found locally,
        // the ClassNotFoundException clause below reports it.
        result = in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        // In finally, so the call is released both after a good read and after an unmarshalling
        // failure; the result is returned only after done.
        this.ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      // Reached by checked exceptions the signature cannot declare, which here can only come from
      // invoke rethrowing one raised remotely; the original stays attached as the cause.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 2: the reply is one boolean read with readBoolean, which cannot throw
   * ClassNotFoundException, so only IOException is mapped. Because Exception is declared, failures
   * from newCall and invoke pass through untouched.
   */
  public boolean _RemoteObject_getDebug() throws Exception, RemoteException {
    RemoteCall call = this.ref.newCall(this, operations, 2, interfaceHash);
    this.ref.invoke(call);
    boolean result;
    try {
      ObjectInput in = call.getInputStream();
      result = in.readBoolean();
    } catch (IOException e) {
      // A reply that ends before the boolean arrives gives an EOFException, an IOException,
      // reported here as an UnmarshalException.
      throw new UnmarshalException("error unmarshalling return", e);
    } finally {
      this.ref.done(call);
    }
    return result;
  }

  /**
   * Slot 3, no arguments or result, so the call exists only for its effect on the remote side; it
   * shares its shape with slot 6 and only the index tells them apart.
   */
  public void _RemoteObject_getInstance() throws Exception, RemoteException {
    RemoteCall call = this.ref.newCall(this, operations, 3, interfaceHash);
    this.ref.invoke(call);
    this.ref.done(call);
  }

  /**
   * Slot 4: reads one String. A reply of another type makes the cast throw ClassCastException,
   * which passes through the RuntimeException clause after finally has run done; a null reply is
   * returned as null, since casting null succeeds.
   */
  public String _RemoteObject_getInterfaceName() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 4, interfaceHash);
      this.ref.invoke(call);
      String result;
      try {
        ObjectInput in = call.getInputStream();
        result = (String) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 5: the whole String array goes in one writeObject, so the receiving side reads back an
   * array with the same length and elements, or null when args is null. No reply is read.
   */
  public void _RemoteObject_main(String[] args) throws Exception, RemoteException {
    RemoteCall call = this.ref.newCall(this, operations, 5, interfaceHash);
    try {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(args);
    } catch (IOException e) {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    this.ref.done(call);
  }

  /**
   * Slot 6, the same empty shape as slot 3; swapping the two indices would make each method run
   * the other's remote code with no error on this side.
   */
  public void _RemoteObject_newInstance() throws Exception, RemoteException {
    RemoteCall call = this.ref.newCall(this, operations, 6, interfaceHash);
    this.ref.invoke(call);
    this.ref.done(call);
  }

  /**
   * Slot 7 with no payload in either direction: a normal return shows only that a full round trip
   * completed, while a transport failure surfaces as a RemoteException from newCall or invoke and
   * is rethrown as is.
   */
  public void _RemoteObject_ping() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 7, interfaceHash);
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 8, no payload. Only RemoteException is declared, so a checked exception raised remotely
   * and rethrown by invoke reaches the caller wrapped in UnexpectedException rather than as
   * itself.
   */
  public void _RemoteObject_remove() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 8, interfaceHash);
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 9: catalog goes as an object, so null is accepted by the stream; no reply value is read,
   * and all failures propagate as thrown because Exception is declared.
   */
  public void _RemoteObject_setCatalog(String catalog) throws Exception, RemoteException {
    RemoteCall call = this.ref.newCall(this, operations, 9, interfaceHash);
    try {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(catalog);
    } catch (IOException e) {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    this.ref.done(call);
  }

  /**
   * Slot 10: writeBoolean sends a single byte, so the receiving side must read it with
   * readBoolean, not readObject, or the rest of the call's data would be misread.
   */
  public void _RemoteObject_setDebug(boolean debug) throws Exception, RemoteException {
    RemoteCall call = this.ref.newCall(this, operations, 10, interfaceHash);
    try {
      ObjectOutput out = call.getOutputStream();
      out.writeBoolean(debug);
    } catch (IOException e) {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    this.ref.done(call);
  }

  /**
   * Slot 11: the same one-boolean encoding as slot 10; nothing but the index separates the two on
   * the wire.
   */
  public void _RemoteObject_setReuseSingleDelegate(boolean reuse) throws Exception, RemoteException {
    RemoteCall call = this.ref.newCall(this, operations, 11, interfaceHash);
    try {
      ObjectOutput out = call.getOutputStream();
      out.writeBoolean(reuse);
    } catch (IOException e) {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    this.ref.done(call);
  }

  /**
   * Slot 12: the Properties table is serialized whole by one writeObject; a key or value that
   * cannot be serialized makes the write fail and the call stops before invoke with a
   * MarshalException.
   */
  public void _RemoteObject_setRocforbProperties(Properties properties) throws Exception, RemoteException {
    RemoteCall call = this.ref.newCall(this, operations, 12, interfaceHash);
    try {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(properties);
    } catch (IOException e) {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    this.ref.done(call);
  }

  /**
   * Slot 13: the handle is sent with writeInt as four bytes, so any int, negative ones included,
   * arrives unchanged.
   */
  public void _RemoteObject_setSCLHandle(int handle) throws Exception, RemoteException {
    RemoteCall call = this.ref.newCall(this, operations, 13, interfaceHash);
    try {
      ObjectOutput out = call.getOutputStream();
      out.writeInt(handle);
    } catch (IOException e) {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    this.ref.done(call);
  }

  /**
   * Slot 14: host is written before port, and the receiving side must read them in that order;
   * swapped writes would make it read the start of the String data as the int.
   */
  public void _RemoteObject_setupServer(String host, int port) throws Exception, RemoteException {
    RemoteCall call = this.ref.newCall(this, operations, 14, interfaceHash);
    try {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(host);
      out.writeInt(port);
    } catch (IOException e) {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    this.ref.done(call);
  }

  /**
   * Slot 15: reads an int reply. An IOException during readInt still becomes an
   * UnmarshalException, but because Exception is declared, failures from newCall and invoke are
   * not wrapped.
   */
  public int _RemoteObject_stop() throws Exception, RemoteException {
    RemoteCall call = this.ref.newCall(this, operations, 15, interfaceHash);
    this.ref.invoke(call);
    int result;
    try {
      ObjectInput in = call.getInputStream();
      result = in.readInt();
    } catch (IOException e) {
      throw new UnmarshalException("error unmarshalling return", e);
    } finally {
      this.ref.done(call);
    }
    return result;
  }

  /**
   * Slot 16: names and values are written back to back as two objects, then an int is read back.
   * Within one call the stream sends a repeated object as a back-reference, so passing the same
   * instance twice arrives as one shared object on the receiving side.
   */
  public int _addRow(HListInterface names, HListInterface values) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 16, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(names);
        out.writeObject(values);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      int result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 17: no arguments, int reply; it is a separate remote method from close() at slot 50,
   * which sends nothing back.
   */
  public int _close() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 17, interfaceHash);
      this.ref.invoke(call);
      int result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 18: no payload and no reply; commitRow() at slot 52 has the identical shape, and only the
   * index decides which of the two runs remotely.
   */
  public void _commitRow() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 18, interfaceHash);
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 19: limit goes out with writeInt and an int comes back; countRows at slot 58 sends the
   * same single int but also lets TableException through unwrapped.
   */
  public int _countRows(int limit) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 19, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(limit);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      int result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 20: the row index goes out as an int and an int result comes back, whereas deleteRow at
   * slot 61 sends the same int and reads nothing.
   */
  public int _deleteRow(int row) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 20, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(row);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      int result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 21: no arguments; the reply is cast to HListInterface, so null comes back as null and a
   * reply of any other type throws ClassCastException after the call has been released.
   */
  public HListInterface _finfo() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 21, interfaceHash);
      this.ref.invoke(call);
      HListInterface result;
      try {
        ObjectInput in = call.getInputStream();
        result = (HListInterface) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 22: fileref then mode, both as objects, in the order the receiving side reads them; the
   * HListInterface reply is cast after readObject, with both read failures mapped to
   * UnmarshalException.
   */
  public HListInterface _fopen(String fileref, String mode) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 22, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(fileref);
        out.writeObject(mode);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      HListInterface result;
      try {
        ObjectInput in = call.getInputStream();
        result = (HListInterface) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 23: format is written before values; both go through writeObject, so values must be
   * serializable or an exported remote object, and a null for either arrives as null.
   */
  public HListInterface _formatValues(String format, HListInterface values) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 23, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(format);
        out.writeObject(values);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      HListInterface result;
      try {
        ObjectInput in = call.getInputStream();
        result = (HListInterface) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 24: sends the column as an int; the HListInterface reply may be null, and a missing class
   * for it locally gives an UnmarshalException.
   */
  public HListInterface _getColumnAttributes(int column) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 24, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(column);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      HListInterface result;
      try {
        ObjectInput in = call.getInputStream();
        result = (HListInterface) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 25: no arguments, int reply. getColumnCount at slot 78 returns the same type but declares
   * TableException, so a TableException raised remotely comes back wrapped here and unwrapped
   * there.
   */
  public int _getColumnCount() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 25, interfaceHash);
      this.ref.invoke(call);
      int result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 26: the column name goes as an object and a String comes back; both directions accept
   * null at the stream level.
   */
  public String _getColumnValue(String column) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 26, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(column);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      String result;
      try {
        ObjectInput in = call.getInputStream();
        result = (String) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 27: start and count are two ints in that order, so _getFormattedRows(10, 5) sends 10 then
   * 5; which rows they select is decided remotely.
   */
  public HListInterface _getFormattedRows(int start, int count) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 27, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(start);
        out.writeInt(count);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      HListInterface result;
      try {
        ObjectInput in = call.getInputStream();
        result = (HListInterface) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 28: no arguments, HListInterface reply read with readObject and cast; the three-way catch
   * ends in UnexpectedException for any other checked exception.
   */
  public HListInterface _getMembers() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 28, interfaceHash);
      this.ref.invoke(call);
      HListInterface result;
      try {
        ObjectInput in = call.getInputStream();
        result = (HListInterface) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 29: the same start-then-count int pair as slot 27; the two differ only in the index
   * passed to newCall.
   */
  public HListInterface _getPartialFormattedRows(int start, int count) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 29, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(start);
        out.writeInt(count);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      HListInterface result;
      try {
        ObjectInput in = call.getInputStream();
        result = (HListInterface) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 30: start and count as two ints; like slots 27 and 29 it returns an HListInterface, and a
   * mismatch of index against the receiving side's table would fetch the other variant without any
   * error here.
   */
  public HListInterface _getPartialRows(int start, int count) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 30, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(start);
        out.writeInt(count);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      HListInterface result;
      try {
        ObjectInput in = call.getInputStream();
        result = (HListInterface) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 31: the column name goes as an object, and the reply is read with readDouble as eight
   * bytes, so no class loading is involved and only IOException needs mapping.
   */
  public double _getRawColumnDoubleValue(String column) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 31, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(column);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      double result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readDouble();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 32: the same request shape as slot 31 but the reply is read as an object and cast to
   * String.
   */
  public String _getRawColumnValue(String column) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 32, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(column);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      String result;
      try {
        ObjectInput in = call.getInputStream();
        result = (String) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 33: int reply with no arguments; the value is read fresh on each call, since nothing is
   * kept on this side.
   */
  public int _getRowCount() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 33, interfaceHash);
      this.ref.invoke(call);
      int result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 34: start then count as ints and an HListInterface back; the same pair encoding as slots
   * 27, 29 and 30.
   */
  public HListInterface _getRows(int start, int count) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 34, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(start);
        out.writeInt(count);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      HListInterface result;
      try {
        ObjectInput in = call.getInputStream();
        result = (HListInterface) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 35: column is written before value; both are Strings sent as objects, and no reply is
   * read, so invoke returning is the only sign of success.
   */
  public void _setColumnValue(String column, String value) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 35, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(column);
        out.writeObject(value);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 36: dataSet then options as objects, int reply; unlike setDataSet at slot 161, this form
   * sends two values and returns a result.
   */
  public int _setDataSet(String dataSet, String options) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 36, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(dataSet);
        out.writeObject(options);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      int result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 37: the columns go as one HListInterface object; setDisplayedColumns at slot 162 sends a
   * String array instead and is a separate remote method.
   */
  public void _setDisplayedColumns(HListInterface columns) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 37, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(columns);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 38: entry as an object, int reply; setEntry at slot 163 sends the same argument but reads
   * nothing back.
   */
  public int _setEntry(String entry) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 38, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(entry);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      int result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 39: writes the row int first, then names, then values; the receiving side must read an
   * int followed by two objects, and the int reply is read with readInt.
   */
  public int _setFormattedRow(int row, HListInterface names, HListInterface values) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 39, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(row);
        out.writeObject(names);
        out.writeObject(values);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      int result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 40. Java picks the overload at compile time from the static type of value, so
   * _setRawColumnValue(c, 1.5) uses slot 40 and _setRawColumnValue(c, "1.5") slot 41; an int
   * argument widens to double and also takes slot 40.
   */
  public void _setRawColumnValue(String column, double value) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 40, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(column);
        // writeDouble sends eight bytes, so the receiving side must read a double here, not an
        // object.
        out.writeDouble(value);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 41, the String overload: both values go through writeObject, so a null value is allowed
   * here, while the double form at slot 40 cannot carry null.
   */
  public void _setRawColumnValue(String column, String value) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 41, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(column);
        out.writeObject(value);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 42: same row, names, values order as slot 39 with an int reply; only the index separates
   * the two methods.
   */
  public int _setRow(int row, HListInterface names, HListInterface values) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 42, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(row);
        out.writeObject(names);
        out.writeObject(values);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      int result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 43: source as an object, int reply; setSource at slot 175 sends the same String and reads
   * nothing.
   */
  public int _setSource(String source) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 43, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(source);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      int result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 44: the condition goes as an HListInterface object, whereas setWhere at slot 177 sends a
   * String; neither reads a reply.
   */
  public void _setWhere(HListInterface where) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 44, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(where);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 45: column as an int, then the Class and the default value as objects. Writing a Class
   * sends only its descriptor, so the receiving side must be able to load that class itself or its
   * read fails.
   */
  public void addColumn(int column, Class columnClass, Object defaultValue) throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 45, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(column);
        out.writeObject(columnClass);
        out.writeObject(defaultValue);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 46: the listener is written as an object. If it is an exported remote object the stream
   * sends its proxy; otherwise it must be serializable and the receiving side works on its own
   * deserialized instance.
   */
  public void addContentsChangedListener(ContentsChangedListener listener) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 46, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(listener);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 47, the one-int overload; addRow(int, Object[]) uses slot 48, and the compiler chooses
   * between them by argument count.
   */
  public void addRow(int row) throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 47, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(row);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 48: the row int is written first, then the whole values array as one object; a null array
   * travels as null, and every element must be serializable for the write to succeed.
   */
  public void addRow(int row, Object[] values) throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 48, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(row);
        out.writeObject(values);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 49: the function object is serialized into the call, so whatever it does runs on the
   * instance the receiving side reads, unless it is an exported remote object, in which case its
   * proxy is sent.
   */
  public void apply(ApplyInterface function) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 49, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(function);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 50: no payload and no reply; only RemoteException is declared, so other checked
   * exceptions raised remotely reach the caller wrapped.
   */
  public void close() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 50, interfaceHash);
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 51: boolean reply read with readBoolean, no arguments; with no class loading, only
   * IOException is mapped on the read.
   */
  public boolean commit() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 51, interfaceHash);
      this.ref.invoke(call);
      boolean result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 52: the no-payload twin of slot 18; keeping the two indices distinct is what keeps the
   * two remote methods distinct.
   */
  public void commitRow() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 52, interfaceHash);
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 53: the item is written as an object and a boolean comes back; the test is made remotely,
   * so it compares against the deserialized item, not the caller's instance.
   */
  public boolean contains(Object item) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 53, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(item);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      boolean result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 54: the event is written as an object and nothing is read back; it must be serializable
   * or the call fails with a MarshalException before invoke.
   */
  public void contentsChanged(ContentsChangedEvent event) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 54, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(event);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 55: int reply, no arguments; it is a separate remote method from the row and column
   * counts at slots 33, 58 and 114.
   */
  public int count() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 55, interfaceHash);
      this.ref.invoke(call);
      int result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 56: limit as an int, int reply, with TableException passed through unwrapped like every
   * method here that declares it.
   */
  public int countColumns(int limit) throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 56, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(limit);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      int result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 57: limit as an int and an int back; no TableException is declared, so one raised
   * remotely would arrive wrapped in UnexpectedException.
   */
  public int countNodeChildren(int limit) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 57, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(limit);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      int result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 58: the same int-in, int-out shape as slot 19, but this signature lets TableException
   * through unchanged.
   */
  public int countRows(int limit) throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 58, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(limit);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      int result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 59: no arguments, boolean reply; the index is the only thing separating it from the other
   * no-argument boolean calls around it.
   */
  public boolean delete() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 59, interfaceHash);
      this.ref.invoke(call);
      boolean result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 60: the column index goes as an int and nothing is read; success is shown only by invoke
   * returning.
   */
  public void deleteColumn(int column) throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 60, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(column);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 61: row as an int with no reply; compare _deleteRow at slot 20, which returns an int.
   */
  public void deleteRow(int row) throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 61, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(row);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 62: no payload either way; it and enableEvents at slot 63 are two separate remote methods
   * that differ only in index.
   */
  public void disableEvents() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 62, interfaceHash);
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 63: no payload; enableEventsSilently at slot 64 is a different remote method that also
   * sends a boolean.
   */
  public void enableEvents() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 63, interfaceHash);
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 64: the flag goes out as one byte via writeBoolean and nothing comes back.
   */
  public void enableEventsSilently(boolean silent) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 64, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeBoolean(silent);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 65. This overloads rather than overrides Object.equals: only an argument whose static
   * type is StaticOrderedCollectionInterface makes a remote call, while one typed as Object picks
   * the inherited equals, which compares remote references locally. The comparison itself is done
   * on a deserialized copy or proxy of other.
   */
  public boolean equals(StaticOrderedCollectionInterface other) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 65, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(other);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      boolean result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 66: no arguments, boolean reply read with readBoolean.
   */
  public boolean first() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 66, interfaceHash);
      this.ref.invoke(call);
      boolean result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 67: the column int is written before the values array; the reply is cast to String[], so
   * null comes back as null and any other type throws ClassCastException once done has run.
   */
  public String[] formatValues(int column, Object[] values) throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 67, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(column);
        out.writeObject(values);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      String[] result;
      try {
        ObjectInput in = call.getInputStream();
        result = (String[]) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 68: index as an int, any object back; the result's class must be loadable here, otherwise
   * the read fails with an UnmarshalException.
   */
  public Object get(int index) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 68, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(index);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      Object result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 69: int reply with no arguments; the counterpart setter is slot 153.
   */
  public int getBufferBlocks() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 69, interfaceHash);
      this.ref.invoke(call);
      int result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 70: int reply with no arguments; the counterpart setter is slot 154, and each getter call
   * asks the remote side again.
   */
  public int getBufferSize() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 70, interfaceHash);
      this.ref.invoke(call);
      int result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 71: row then column as ints, any object back; getFormattedCell at slot 95 takes the same
   * pair but returns a String.
   */
  public Object getCell(int row, int column) throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 71, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(row);
        out.writeInt(column);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      Object result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 72: row then column as ints; the reply is a Class, so reading it loads that class locally
   * and fails with an UnmarshalException when it is not available here.
   */
  public Class getCellClass(int row, int column) throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 72, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(row);
        out.writeInt(column);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      Class result;
      try {
        ObjectInput in = call.getInputStream();
        result = (Class) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 73: four ints in the order startRow, startColumn, endRow, endColumn, so getCellClasses(0,
   * 0, 2, 3) sends 0, 0, 2, 3; the reply is cast to Class[][] and every class in it must be
   * loadable here.
   */
  public Class[][] getCellClasses(int startRow, int startColumn, int endRow, int endColumn) throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 73, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(startRow);
        out.writeInt(startColumn);
        out.writeInt(endRow);
        out.writeInt(endColumn);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      Class[][] result;
      try {
        ObjectInput in = call.getInputStream();
        result = (Class[][]) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 74: the same four-int order as slot 73; the reply is cast to Object[][], whose element
   * classes must all be loadable here.
   */
  public Object[][] getCells(int startRow, int startColumn, int endRow, int endColumn) throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 74, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(startRow);
        out.writeInt(startColumn);
        out.writeInt(endRow);
        out.writeInt(endColumn);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      Object[][] result;
      try {
        ObjectInput in = call.getInputStream();
        result = (Object[][]) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 75: the column index as an int, an Object[] back; a reply of another array type throws
   * ClassCastException.
   */
  public Object[] getColumn(int column) throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 75, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(column);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      Object[] result;
      try {
        ObjectInput in = call.getInputStream();
        result = (Object[]) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 76: column as an int, a Class back; setColumnClass at slot 158 is its counterpart.
   */
  public Class getColumnClass(int column) throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 76, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(column);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      Class result;
      try {
        ObjectInput in = call.getInputStream();
        result = (Class) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 77: start then end as two ints, a Class[] back; the same bound encoding as slots 80 and
   * 86.
   */
  public Class[] getColumnClasses(int start, int end) throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 77, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(start);
        out.writeInt(end);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      Class[] result;
      try {
        ObjectInput in = call.getInputStream();
        result = (Class[]) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 78: like slot 25 an int reply with no arguments, but TableException is declared and
   * passed through here.
   */
  public int getColumnCount() throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 78, interfaceHash);
      this.ref.invoke(call);
      int result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 79: column as an int, any object back; the matching setter is slot 159.
   */
  public Object getColumnDefaultValue(int column) throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 79, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(column);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      Object result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 80: start and end as ints in that order, an Object[] back.
   */
  public Object[] getColumnDefaultValues(int start, int end) throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 80, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(start);
        out.writeInt(end);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      Object[] result;
      try {
        ObjectInput in = call.getInputStream();
        result = (Object[]) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 81: name as an object, int reply. IllegalArgumentException is unchecked, so the
   * RuntimeException clause already passes it through; listing it in the signature changes nothing
   * in the catches.
   */
  public int getColumnIndex(String name) throws TableException, IllegalArgumentException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 81, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(name);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      int result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 82: the column int is written before the key object; any object may come back.
   */
  public Object getColumnInfo(int column, String key) throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 82, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(column);
        out.writeObject(key);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      Object result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 83: no arguments, a String[] back; TableException is passed through unwrapped.
   */
  public String[] getColumnInfoNames() throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 83, interfaceHash);
      this.ref.invoke(call);
      String[] result;
      try {
        ObjectInput in = call.getInputStream();
        result = (String[]) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 84: no arguments, a String back; unlike its setter at slot 160, this signature does not
   * declare TableException, so one raised remotely would come back wrapped.
   */
  public String getColumnInfoUsed() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 84, interfaceHash);
      this.ref.invoke(call);
      String result;
      try {
        ObjectInput in = call.getInputStream();
        result = (String) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 85: column as an int; the label may be any object, read with readObject.
   */
  public Object getColumnLabel(int column) throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 85, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(column);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      Object result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 86: start then end as ints, an Object[] of labels back.
   */
  public Object[] getColumnLabels(int start, int end) throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 86, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(start);
        out.writeInt(end);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      Object[] result;
      try {
        ObjectInput in = call.getInputStream();
        result = (Object[]) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 87: String reply with no arguments; it is a separate remote method from getDataSetName at
   * 88 and getDataSetOptions at 89.
   */
  public String getDataSet() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 87, interfaceHash);
      this.ref.invoke(call);
      String result;
      try {
        ObjectInput in = call.getInputStream();
        result = (String) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 88: String reply, no arguments, read with readObject and cast.
   */
  public String getDataSetName() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 88, interfaceHash);
      this.ref.invoke(call);
      String result;
      try {
        ObjectInput in = call.getInputStream();
        result = (String) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 89: String reply with no arguments; _setDataSet at slot 36 is the method here that sends
   * options.
   */
  public String getDataSetOptions() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 89, interfaceHash);
      this.ref.invoke(call);
      String result;
      try {
        ObjectInput in = call.getInputStream();
        result = (String) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 90: no arguments; the reply is cast to IconInterface, so its implementing class must be
   * loadable on this side.
   */
  public IconInterface getDefaultIcon() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 90, interfaceHash);
      this.ref.invoke(call);
      IconInterface result;
      try {
        ObjectInput in = call.getInputStream();
        result = (IconInterface) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 91: String[] reply; it pairs with the String[] setter at slot 162, not with
   * _setDisplayedColumns at slot 37.
   */
  public String[] getDisplayedColumns() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 91, interfaceHash);
      this.ref.invoke(call);
      String[] result;
      try {
        ObjectInput in = call.getInputStream();
        result = (String[]) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 92: String reply with no arguments; the setters that send an entry are slots 38 and 163.
   */
  public String getEntry() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 92, interfaceHash);
      this.ref.invoke(call);
      String result;
      try {
        ObjectInput in = call.getInputStream();
        result = (String) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 93: IconInterface reply, no arguments; same read path as slots 90, 94 and 117.
   */
  public IconInterface getExpandedIcon() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 93, interfaceHash);
      this.ref.invoke(call);
      IconInterface result;
      try {
        ObjectInput in = call.getInputStream();
        result = (IconInterface) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 94: no arguments; the reply object is cast to IconInterface after readObject.
   */
  public IconInterface getExpandedSelectedIcon() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 94, interfaceHash);
      this.ref.invoke(call);
      IconInterface result;
      try {
        ObjectInput in = call.getInputStream();
        result = (IconInterface) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 95: row then column as ints, a String back.
   */
  public String getFormattedCell(int row, int column) throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 95, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(row);
        out.writeInt(column);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      String result;
      try {
        ObjectInput in = call.getInputStream();
        result = (String) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 96: four ints in the order startRow, startColumn, endRow, endColumn, then a String[][]
   * cast on the reply.
   */
  public String[][] getFormattedCells(int startRow, int startColumn, int endRow, int endColumn) throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 96, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(startRow);
        out.writeInt(startColumn);
        out.writeInt(endRow);
        out.writeInt(endColumn);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      String[][] result;
      try {
        ObjectInput in = call.getInputStream();
        result = (String[][]) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 97: column as an int, a String[] back.
   */
  public String[] getFormattedColumn(int column) throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 97, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(column);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      String[] result;
      try {
        ObjectInput in = call.getInputStream();
        result = (String[]) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 98: row as an int, a String[] back; setFormattedRow at slot 167 sends such an array.
   */
  public String[] getFormattedRow(int row) throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 98, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(row);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      String[] result;
      try {
        ObjectInput in = call.getInputStream();
        result = (String[]) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 99: the item object is written before the start int; the reply is an int read with
   * readInt.
   */
  public int getIndex(Object item, int start) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 99, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(item);
        out.writeInt(start);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      int result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 100: int reply, no arguments; setter at slot 168.
   */
  public int getIndexColumn() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 100, interfaceHash);
      this.ref.invoke(call);
      int result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 101: no arguments; the reply is cast to Enumeration, so the remote side must send a
   * serializable implementation whose class is loadable here.
   */
  public Enumeration getItems() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 101, interfaceHash);
      this.ref.invoke(call);
      Enumeration result;
      try {
        ObjectInput in = call.getInputStream();
        result = (Enumeration) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 102, the two-int overload: start then end, with the same Enumeration read as slot 101;
   * the compiler picks the slot by argument count.
   */
  public Enumeration getItems(int start, int end) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 102, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(start);
        out.writeInt(end);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      Enumeration result;
      try {
        ObjectInput in = call.getInputStream();
        result = (Enumeration) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 103: the same item-then-int order as slot 99, int reply.
   */
  public int getLastIndex(Object item, int start) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 103, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(item);
        out.writeInt(start);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      int result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 104: int reply, no arguments; setter at slot 170.
   */
  public int getLevelColumn() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 104, interfaceHash);
      this.ref.invoke(call);
      int result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 105: index as an int; the reply is cast to SimpleNodeInterface and may be null.
   */
  public SimpleNodeInterface getNodeChild(int index) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 105, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(index);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      SimpleNodeInterface result;
      try {
        ObjectInput in = call.getInputStream();
        result = (SimpleNodeInterface) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 106: int reply with no arguments; countNodeChildren at slot 57 is a different remote
   * method that also sends a limit.
   */
  public int getNodeChildCount() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 106, interfaceHash);
      this.ref.invoke(call);
      int result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 107: start then end as ints, a SimpleNodeInterface[] back; each element's class must be
   * loadable here.
   */
  public SimpleNodeInterface[] getNodeChildren(int start, int end) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 107, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(start);
        out.writeInt(end);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      SimpleNodeInterface[] result;
      try {
        ObjectInput in = call.getInputStream();
        result = (SimpleNodeInterface[]) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 108: String reply, no arguments.
   */
  public String getNodeExpandedText() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 108, interfaceHash);
      this.ref.invoke(call);
      String result;
      try {
        ObjectInput in = call.getInputStream();
        result = (String) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 109: String reply, no arguments; read through the same readObject-and-cast path as slots
   * 108 and 110.
   */
  public String getNodeText() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 109, interfaceHash);
      this.ref.invoke(call);
      String result;
      try {
        ObjectInput in = call.getInputStream();
        result = (String) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 110: String reply with no arguments.
   */
  public String getNodeType() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 110, interfaceHash);
      this.ref.invoke(call);
      String result;
      try {
        ObjectInput in = call.getInputStream();
        result = (String) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 111: no arguments; the reply is cast to NodeInterface.
   */
  public NodeInterface getRoot() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 111, interfaceHash);
      this.ref.invoke(call);
      NodeInterface result;
      try {
        ObjectInput in = call.getInputStream();
        result = (NodeInterface) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 112: String reply, no arguments; setter at slot 173.
   */
  public String getRootText() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 112, interfaceHash);
      this.ref.invoke(call);
      String result;
      try {
        ObjectInput in = call.getInputStream();
        result = (String) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 113: row as an int, an Object[] back; setRow at slot 174 sends such an array.
   */
  public Object[] getRow(int row) throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 113, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(row);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      Object[] result;
      try {
        ObjectInput in = call.getInputStream();
        result = (Object[]) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 114: int reply with TableException passed through; compare _getRowCount at slot 33, which
   * wraps it.
   */
  public int getRowCount() throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 114, interfaceHash);
      this.ref.invoke(call);
      int result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 115: row as an int, any object back as the label.
   */
  public Object getRowLabel(int row) throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 115, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(row);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      Object result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 116: start then end as ints, an Object[] back.
   */
  public Object[] getRowLabels(int start, int end) throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 116, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(start);
        out.writeInt(end);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      Object[] result;
      try {
        ObjectInput in = call.getInputStream();
        result = (Object[]) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 117: no arguments, IconInterface reply.
   */
  public IconInterface getSelectedIcon() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 117, interfaceHash);
      this.ref.invoke(call);
      IconInterface result;
      try {
        ObjectInput in = call.getInputStream();
        result = (IconInterface) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 118: String reply, no arguments; setters at slots 43 and 175.
   */
  public String getSource() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 118, interfaceHash);
      this.ref.invoke(call);
      String result;
      try {
        ObjectInput in = call.getInputStream();
        result = (String) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 119: int reply, no arguments; setter at slot 176.
   */
  public int getTextColumn() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 119, interfaceHash);
      this.ref.invoke(call);
      int result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 120: String reply; it pairs with the String setter at slot 177, not the HListInterface
   * one at slot 44.
   */
  public String getWhere() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 120, interfaceHash);
      this.ref.invoke(call);
      String result;
      try {
        ObjectInput in = call.getInputStream();
        result = (String) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 121: no arguments, boolean reply.
   */
  public boolean insert() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 121, interfaceHash);
      this.ref.invoke(call);
      boolean result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 122: boolean reply; like every capability query here it is asked remotely each time, with
   * nothing cached on this side.
   */
  public boolean isCellsModifiable() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 122, interfaceHash);
      this.ref.invoke(call);
      boolean result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 123: boolean reply with TableException passed through.
   */
  public boolean isColumnLabelsSupported() throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 123, interfaceHash);
      this.ref.invoke(call);
      boolean result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 124: boolean reply, TableException passed through.
   */
  public boolean isColumnsDeletable() throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 124, interfaceHash);
      this.ref.invoke(call);
      boolean result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 125: boolean reply, TableException passed through.
   */
  public boolean isColumnsExtendable() throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 125, interfaceHash);
      this.ref.invoke(call);
      boolean result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 126: boolean reply, TableException passed through.
   */
  public boolean isColumnsInsertable() throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 126, interfaceHash);
      this.ref.invoke(call);
      boolean result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 127: a separate remote method from slot 123 despite the near-identical name; each has its
   * own index.
   */
  public boolean isColumnsLabelSupported() throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 127, interfaceHash);
      this.ref.invoke(call);
      boolean result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 128: boolean reply, TableException passed through.
   */
  public boolean isColumnsRedefinable() throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 128, interfaceHash);
      this.ref.invoke(call);
      boolean result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 129: boolean reply; no TableException is declared, so one raised remotely arrives
   * wrapped.
   */
  public boolean isCommitSupported() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 129, interfaceHash);
      this.ref.invoke(call);
      boolean result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 130: boolean reply with no arguments.
   */
  public boolean isCursorValid() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 130, interfaceHash);
      this.ref.invoke(call);
      boolean result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 131: boolean reply; delete at slot 59 is the operation this query concerns by name only.
   */
  public boolean isDeleteSupported() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 131, interfaceHash);
      this.ref.invoke(call);
      boolean result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 132: boolean reply, no arguments.
   */
  public boolean isFirstSupported() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 132, interfaceHash);
      this.ref.invoke(call);
      boolean result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 133: boolean reply, no arguments.
   */
  public boolean isInsertSupported() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 133, interfaceHash);
      this.ref.invoke(call);
      boolean result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 134: boolean reply, no arguments.
   */
  public boolean isLastSupported() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 134, interfaceHash);
      this.ref.invoke(call);
      boolean result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 135: boolean reply; setter at slot 169.
   */
  public boolean isLeafNode() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 135, interfaceHash);
      this.ref.invoke(call);
      boolean result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 136: boolean reply, no arguments.
   */
  public boolean isModified() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 136, interfaceHash);
      this.ref.invoke(call);
      boolean result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 137: boolean reply, no arguments.
   */
  public boolean isMultipleColumnUpdateSupported() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 137, interfaceHash);
      this.ref.invoke(call);
      boolean result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 138: boolean reply, no arguments.
   */
  public boolean isMultipleRowUpdateSupported() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 138, interfaceHash);
      this.ref.invoke(call);
      boolean result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 139: boolean reply, no arguments.
   */
  public boolean isNextSupported() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 139, interfaceHash);
      this.ref.invoke(call);
      boolean result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 140: boolean reply, no arguments.
   */
  public boolean isPreviousSupported() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 140, interfaceHash);
      this.ref.invoke(call);
      boolean result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 141: boolean reply; setter at slot 172.
   */
  public boolean isReadOnly() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 141, interfaceHash);
      this.ref.invoke(call);
      boolean result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 142: boolean reply with TableException passed through.
   */
  public boolean isRowLabelsSupported() throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 142, interfaceHash);
      this.ref.invoke(call);
      boolean result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 143: boolean reply, TableException passed through.
   */
  public boolean isRowsDeletable() throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 143, interfaceHash);
      this.ref.invoke(call);
      boolean result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 144: boolean reply, TableException passed through.
   */
  public boolean isRowsExtendable() throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 144, interfaceHash);
      this.ref.invoke(call);
      boolean result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 145: boolean reply, TableException passed through.
   */
  public boolean isRowsInsertable() throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 145, interfaceHash);
      this.ref.invoke(call);
      boolean result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 146: a separate remote method from slot 142, though the names differ by one letter.
   */
  public boolean isRowsLabelSupported() throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 146, interfaceHash);
      this.ref.invoke(call);
      boolean result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 147: boolean reply, no arguments.
   */
  public boolean last() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 147, interfaceHash);
      this.ref.invoke(call);
      boolean result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 148: the offset goes out with writeInt, so negative values keep their sign on the wire; a
   * boolean comes back.
   */
  public boolean move(int offset) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 148, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(offset);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      boolean result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 149: boolean reply, no arguments.
   */
  public boolean next() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 149, interfaceHash);
      this.ref.invoke(call);
      boolean result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 150: boolean reply, no arguments.
   */
  public boolean previous() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 150, interfaceHash);
      this.ref.invoke(call);
      boolean result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        this.ref.done(call);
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
   * Slot 151: no payload and no reply.
   */
  public void refresh() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 151, interfaceHash);
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 152: the listener is serialized again for this call, so the receiving side gets a new
   * instance or proxy; whether it matches the one added through slot 46 depends on how that side
   * compares them.
   */
  public void removeContentsChangedListener(ContentsChangedListener listener) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 152, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(listener);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 153: one int, no reply.
   */
  public void setBufferBlocks(int blocks) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 153, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(blocks);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 154: one int, no reply; getBufferSize at slot 70 reads the value back.
   */
  public void setBufferSize(int size) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 154, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(size);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 155: row, column, then the value object, in that order; no reply.
   */
  public void setCell(int row, int column, Object value) throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 155, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(row);
        out.writeInt(column);
        out.writeObject(value);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 156: the four bounds as ints, then the Object[][] as one object; the receiving side reads
   * five items in this order.
   */
  public void setCells(int startRow, int startColumn, int endRow, int endColumn, Object[][] values) throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 156, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(startRow);
        out.writeInt(startColumn);
        out.writeInt(endRow);
        out.writeInt(endColumn);
        out.writeObject(values);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 157: column int, then the array object; no reply.
   */
  public void setColumn(int column, Object[] values) throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 157, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(column);
        out.writeObject(values);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 158: column int, then the Class; the receiving side must be able to load that class to
   * read it.
   */
  public void setColumnClass(int column, Class columnClass) throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 158, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(column);
        out.writeObject(columnClass);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 159: column int, then the value object.
   */
  public void setColumnDefaultValue(int column, Object value) throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 159, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(column);
        out.writeObject(value);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 160: one String; TableException passed through, unlike its getter at slot 84.
   */
  public void setColumnInfoUsed(String names) throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 160, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(names);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 161: one String and no reply; _setDataSet at slot 36 sends options as well and returns an
   * int.
   */
  public void setDataSet(String dataSet) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 161, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(dataSet);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 162: the whole String array as one object.
   */
  public void setDisplayedColumns(String[] columns) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 162, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(columns);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 163: one String, no reply.
   */
  public void setEntry(String entry) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 163, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(entry);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 164: row, column, then the String value.
   */
  public void setFormattedCell(int row, int column, String value) throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 164, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(row);
        out.writeInt(column);
        out.writeObject(value);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 165: four bounds as ints, then the String[][].
   */
  public void setFormattedCells(int startRow, int startColumn, int endRow, int endColumn, String[][] values) throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 165, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(startRow);
        out.writeInt(startColumn);
        out.writeInt(endRow);
        out.writeInt(endColumn);
        out.writeObject(values);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 166: column int, then the String array.
   */
  public void setFormattedColumn(int column, String[] values) throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 166, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(column);
        out.writeObject(values);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 167: row int, then the String array.
   */
  public void setFormattedRow(int row, String[] values) throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 167, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(row);
        out.writeObject(values);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 168: one int, no reply.
   */
  public void setIndexColumn(int column) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 168, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(column);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 169: one boolean, no reply.
   */
  public void setLeafNode(boolean leaf) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 169, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeBoolean(leaf);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 170: one int, no reply.
   */
  public void setLevelColumn(int column) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 170, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(column);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 171: one String, no reply; a separate remote method from setDataSet at slot 161.
   */
  public void setPendingDataSet(String dataSet) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 171, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(dataSet);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 172: one boolean, no reply.
   */
  public void setReadOnly(boolean readOnly) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 172, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeBoolean(readOnly);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 173: one String, no reply.
   */
  public void setRootText(String text) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 173, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(text);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 174: row int, then the Object array.
   */
  public void setRow(int row, Object[] values) throws TableException, RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 174, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(row);
        out.writeObject(values);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (TableException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 175: one String, no reply.
   */
  public void setSource(String source) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 175, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(source);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 176: one int, no reply.
   */
  public void setTextColumn(int column) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 176, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt(column);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 177: one String; the HListInterface form is slot 44.
   */
  public void setWhere(String where) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 177, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(where);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Slot 178, the table's last index: the hints object is written with writeObject and nothing is
   * read back, so it must be serializable or the call fails with a MarshalException before invoke.
   */
  public void useBufferHints(BufferHints hints) throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 178, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(hints);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      this.ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
